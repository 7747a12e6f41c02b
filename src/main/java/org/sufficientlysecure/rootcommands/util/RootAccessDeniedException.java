package org.sufficientlysecure.rootcommands.util;

import java.io.IOException;

/**
 * Exception that indicates a shell could not be opened in superuser mode
 */
@SuppressWarnings("serial")
public class RootAccessDeniedException extends IOException {

    /**
     * It extends IOException, so existing IOException handlers also catch it.
     */
    public RootAccessDeniedException(String detailMessage) {
        super(detailMessage);
    }
}
