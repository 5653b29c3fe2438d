package com.google.android.datatransport.cct.internal;

import java.util.List;

/**
 * Stand-in for the transport-backend-cct AutoValue type of this name (that library is not on this
 * build's class path; drop this file if it is added). Only the accessors the r5 copies use.
 */
public abstract class BatchedLogRequest {
    public abstract List<LogRequest> getLogRequests();
}
