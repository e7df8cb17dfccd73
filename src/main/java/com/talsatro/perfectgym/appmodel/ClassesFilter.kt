/*
 * Declares an empty class with no properties or members.
 */
package com.talsatro.perfectgym.appmodel

class ClassesFilter
