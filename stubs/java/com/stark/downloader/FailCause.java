// Stand-in for the downloader library's failure reason: the HTTP status or the I/O error of a failed download.
package com.stark.downloader;

public class FailCause {

    private final String message;

    FailCause(String message) {
        this.message = message;
    }

    static FailCause of(Throwable t) {
        String msg = t.getMessage();
        return new FailCause(msg == null || msg.isEmpty() ? t.getClass().getSimpleName() : msg);
    }

    @Override
    public String toString() {
        return message;
    }
}
