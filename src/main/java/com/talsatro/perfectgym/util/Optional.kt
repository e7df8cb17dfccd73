/*
 * Declares a member-less generic type whose out modifier lets Optional<Int> stand where
 * Optional<Number> is expected.
 */
package com.talsatro.perfectgym.util

class Optional<out T>
