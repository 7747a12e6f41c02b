// Stand-in for Fast Android Networking's Priority (com.androidnetworking.common). Requests keep it;
// the stand-in runs every request at once, whatever its priority.
package com.androidnetworking.common;

public enum Priority {
    LOW,
    MEDIUM,
    HIGH
}
