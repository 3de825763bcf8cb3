/*
 * Source-only annotation holding three int mode constants, MODE_NONE being zero.
 */
package constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ModeFlags {
    int MODE_NONE = 0;
    int MODE_SINGLE = 1;
    int MODE_MULTI = 2;
}
