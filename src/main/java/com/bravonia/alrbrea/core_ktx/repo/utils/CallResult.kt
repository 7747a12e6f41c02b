package com.bravonia.alrbrea.core_ktx.repo.utils

/**
 * Outcome of a network call: Success carries the value (a response body may be null), Failure the
 * error.
 */
sealed class CallResult<out V, out E> {
    data class Success<out V>(val value: V?) : CallResult<V, Nothing>()
    data class Failure<out E>(val error: E) : CallResult<Nothing, E>()

    companion object {
        fun <V> success(value: V?): CallResult<V, Nothing> = Success(value)
        fun <E> error(error: E): CallResult<Nothing, E> = Failure(error)
    }
}
