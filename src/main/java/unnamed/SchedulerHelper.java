/*
 * Collects eligible work specs from the database, marks them as scheduled, then hands them to
 * schedulers. Schedulers with limited scheduling slots get one combined batch, and all other
 * schedulers get a separately queried batch. The database queries run between workDatabase.b() and
 * workDatabase.l(), and scheduling happens only after that block ends.
 */
package unnamed;

import android.os.Build;

import androidx.work.impl.WorkDatabase;

import java.util.List;

public abstract class SchedulerHelper {
    public static final String TAG = WorkLogger.tagWithPrefix("Schedulers");

    /**
     * Reads the time once before the loop, so every spec in the batch gets the same timestamp. An
     * empty list marks nothing and reads no time.
     */
    public static void updateLastScheduled(WorkSpecDao workSpecDao, Clock clock, List workSpecs) {
        long now;
        if (workSpecs.size() > 0) {
            clock.getClass();
            now = System.currentTimeMillis();
            for (Object workSpec : workSpecs) {
                workSpecDao.markScheduled(now, ((WorkSpec) workSpec).id);
            }
        }
    }

    public static void scheduleWork(Configuration configuration, WorkDatabase workDatabase, List schedulers) {
        // A null or empty scheduler list returns at once, without touching the database.
        if (schedulers != null && schedulers.size() != 0) {
            WorkSpecDao workSpecDao = workDatabase.v();
            workDatabase.b();

            // Resolve eligible workers
            List eligibleWorkSpecsForExecution;
            List allEligibleWorkSpecs;

            try {
                List eligibleWorkSpecsReadyByTime = null;
                // This extra query runs only on API level 24 and above. On lower levels the list
                // stays null and nothing is appended later.
                if (Build.VERSION.SDK_INT >= 24) {
                    eligibleWorkSpecsReadyByTime = (List) RoomRunner.performBlocking(workSpecDao.database, true, false, new WorkQueryFactory(19));
                    updateLastScheduled(workSpecDao, configuration.clock, eligibleWorkSpecsReadyByTime);
                }

                // Each fetched list is marked scheduled on its own before the lists are combined.
                allEligibleWorkSpecs = (List) RoomRunner.performBlocking(workSpecDao.database, true, false, new WorkQueryByIdFactory(configuration.maxSchedulerLimit, 9));
                updateLastScheduled(workSpecDao, configuration.clock, allEligibleWorkSpecs);

                if (eligibleWorkSpecsReadyByTime != null) {
                    // The list returned by the query must be mutable, because the API 24+ results
                    // are appended to it here.
                    allEligibleWorkSpecs.addAll(eligibleWorkSpecsReadyByTime);
                }

                eligibleWorkSpecsForExecution = (List) RoomRunner.performBlocking(workSpecDao.database, true, false, new WorkQueryFactory(22));

                // o() runs only after every query succeeds. l() in finally runs on either path,
                // and any exception still propagates before scheduling begins.
                workDatabase.o();
            } finally {
                workDatabase.l();
            }

            // Schedulers with limited slots get the eligible work
            if (allEligibleWorkSpecs.size() > 0) {
                // The combined list is copied to an array once and reused for every limited-slot
                // scheduler.
                WorkSpec[] eligibles = (WorkSpec[]) allEligibleWorkSpecs.toArray(new WorkSpec[allEligibleWorkSpecs.size()]);
                for (Object scheduler : schedulers) {
                    if (((Scheduler) scheduler).hasLimitedSchedulingSlots()) {
                        ((Scheduler) scheduler).schedule(eligibles);
                    }
                }
            }

            // The other schedulers get the remaining work
            if (eligibleWorkSpecsForExecution.size() > 0) {
                // These schedulers receive only the third query's results, not the combined list.
                WorkSpec[] available = (WorkSpec[]) eligibleWorkSpecsForExecution.toArray(new WorkSpec[eligibleWorkSpecsForExecution.size()]);
                for (Object scheduler : schedulers) {
                    if (!((Scheduler) scheduler).hasLimitedSchedulingSlots()) {
                        ((Scheduler) scheduler).schedule(available);
                    }
                }
            }
        }
    }
}
