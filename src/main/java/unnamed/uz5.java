/*
 * Contract of three calls: a boolean test on an int and handlers for an Intent and for
 * JobParameters.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Intent;

public interface uz5 {
    boolean a(int value);

    void b(Intent intent);

    void c(JobParameters jobParameters);
}
