/*
 * Base for a task that supplies other tasks through useTasks.
 */
package pl.lanrator.domain.synchronization.engine

import android.annotation.SuppressLint

@SuppressLint("MissingSuperCall")
abstract class SyncTaskWrapper : ISyncTask {
    abstract fun useTasks(): List<ISyncTask>
}
