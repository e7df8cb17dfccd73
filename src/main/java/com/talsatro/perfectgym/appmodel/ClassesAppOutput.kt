/*
 * Holds the classes feature's reactive outputs in one immutable value. Each field is an RxJava
 * Observable that consumers subscribe to for one slice of state: bookings, classes, filters,
 * loading flags, the last booking result, the selected class and its participants, and failures.
 */
package com.talsatro.perfectgym.appmodel

import com.talsatro.perfectgym.appresult.Failure
import com.talsatro.perfectgym.appresult.FetchDataResult
import com.talsatro.perfectgym.data.ClassBookingInfo
import com.talsatro.perfectgym.data.ClassesDetailsWithBookings
import com.talsatro.perfectgym.data.DbClassBooking
import com.talsatro.perfectgym.data.DbClassesParticipant
import com.talsatro.perfectgym.data.DbClassesVisit
import com.talsatro.perfectgym.data.FullClassesDetailsWithBookings
import com.talsatro.perfectgym.util.Optional

import io.reactivex.Observable

import org.threeten.bp.LocalDate

/**
 * RxJava 2 Observables cannot emit null, so the selected class and the last booking result are
 * wrapped in Optional to signal absence.
 */
data class ClassesAppOutput(
    val bookingsS: Observable<List<DbClassBooking>>,
    val bookingInProgressS: Observable<Boolean>,
    val classesS: Observable<List<ClassesDetailsWithBookings>>,
    val classesToRateS: Observable<List<DbClassesVisit>>,
    val currentFilterS: Observable<ClassesFilter>,
    val daysWithBookedClassesS: Observable<Set<LocalDate>>,
    val daysWithClassesS: Observable<Set<LocalDate>>,
    val failureS: Observable<Failure>,
    val isLoadingClassesS: Observable<Boolean>,
    val lastBookingResultS: Observable<Optional<FetchDataResult<ClassBookingInfo>>>,
    val selectedClassS: Observable<Optional<FullClassesDetailsWithBookings>>,
    val selectedClassesParticipantsS: Observable<List<DbClassesParticipant>>,
    val upcomingClassesS: Observable<List<FullClassesDetailsWithBookings>>
)
