// Stand-in for Fetch2 (com.tonyodev.fetch2): the request options and the error codes.
package com.tonyodev.fetch2

enum class Priority { LOW, NORMAL, HIGH }

enum class NetworkType { ALL }

/**
 * REPLACE_EXISTING drops a download of the same url and file and starts again. UPDATE_ACCORDINGLY
 * keeps one that runs or has completed (its file still there) and starts it otherwise.
 */
enum class EnqueueAction { REPLACE_EXISTING, UPDATE_ACCORDINGLY }

enum class Error {
    NONE,
    UNKNOWN,
    FETCH_INSTANCE_IS_CLOSED,
    HTTP_NOT_FOUND,
    REQUEST_NOT_SUCCESSFUL,
    CONNECTION_TIMED_OUT,
    UNKNOWN_HOST,
    FILE_NOT_CREATED,
    UNKNOWN_IO_ERROR
}
