/*
 * Source-only annotation holding six int state constants, numbered 0 through 5, with STATE_IDLE at
 * zero.
 */
package constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface StateFlags {
    int STATE_IDLE = 0;
    int STATE_ACTIVE = 1;
    int STATE_PAUSED = 2;
    int STATE_STOPPED = 3;
    int STATE_FAILED = 4;
    int STATE_CANCELLED = 5;
}
