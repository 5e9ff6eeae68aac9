package pl.lanrator.domain.synchronization.engine

import pl.lanrator.domain.synchronization.engine.extensions.AsyncGroupTask

/**
 * Priority.
 * This type is use to sort tasks before put them on execution.
 */
sealed interface Priority {
    /**
     * Set task in front to finish it before [clazz]
     */
    data class Before(val clazz: Class<*>): Priority

    /**
     * Set task after [clazz] to run it after [clazz] but not in front.
     */
    data class After(val clazz: Class<*>): Priority

    /**
     * This is an exact priority number; tasks are sorted by it in ascending order.
     */
    data class Direct(val priority: Int): Priority, Comparable<Direct> {
        override fun compareTo(other: Direct): Int {
            return priority.compareTo(other.priority)
        }
    }

    /**
     * Type for changing the priority in [sort] process.
     */
    data class Calculated(var value: Int, val priority: MutableList<Priority>): MutableList<Priority> by priority {
        constructor(priority: List<Priority>) : this(0, priority.toMutableList())
    }

    companion object {
        /**
         * Sort [tasks] to fulfill used priorities.
         * And set values to [Priority.Direct] priorities about Before and After and other sorting priorities.
         */
        fun sort(tasks: List<ISyncTask>): List<ISyncTask> {
            //Initialize values
            tasks.forEach { task ->
                task.calculatedPriority = Calculated(task.priority)
            }
            //Replace created real priorities
            //Get tasks which use priority "run before"
            val takenTasks = tasks.filter { task ->
                task.calculatedPriority.any { priority ->
                    priority is Priority.Before
                }
            }
            // Before is turned into After on every matching target, so only After needs resolving
            // later; a task never targets itself.
            for (task in takenTasks) {
                val beforeTaskTypes = task.calculatedPriority.filterIsInstance<Priority.Before>()
                task.calculatedPriority.removeAll(beforeTaskTypes)
                beforeTaskTypes.map { type ->
                    //Get "after" targets. you have to do it as priorities is decided by being interface so every task could do what you want.
                    tasks.asSequence().filterPriority(type)
                        .filter { target -> target != task }
                        .onEach { target -> target.calculatedPriority.add(Priority.After(task::class.java)) }
                        .toList()
                }
            }
            //Replace direct priorities with calculated
            tasks
                .map { it.calculatedPriority }
                .forEach { priorityList ->
                    val directTasks = priorityList.filterIsInstance<Priority.Direct>()
                    // All Direct values fold into one at the front; a task with none keeps
                    // none and takes the fallback value below.
                    priorityList.removeAll(directTasks)
                    if (directTasks.isNotEmpty()) priorityList.add(
                        0,
                        Priority.Direct(directTasks.map { it.priority }.max())
                    )
                }
            tasks
                .map { it.calculatedPriority }
                .forEach { priorityList ->
                    val directTasks = priorityList.filterIsInstance<Priority.Direct>()
                    // The value falls back to the first standard Direct priority, then to zero.
                    priorityList.value = directTasks
                        .maxByOrNull { it.priority }
                        ?.priority ?: SyncTask.standard().firstOrNull()?.priority ?: 0
                }
            //Fix "After" priorities
            repeat(6) {
                tasks
                    .map { it.calculatedPriority }
                    .forEach { priorityList ->
                        val afterTaskTypes = priorityList.filterIsInstance<Priority.After>()
                        // A value only rises, to one above its highest target; for targets at 3
                        // and 5 a task at 2 becomes 6.
                        priorityList.value = afterTaskTypes
                            .flatMap { type ->
                                //Get targets as they might change between sorting loops
                                tasks
                                    .asSequence()
                                    .filterPriority(type)
                            }
                            .map { target -> target.calculatedPriority.value }
                            .maxOrNull()
                            ?.let { it + 1 }
                            ?.takeIf { priority -> priority > priorityList.value }
                            ?: priorityList.value
                    }
            }
            // sortedBy is stable, so tasks with equal values keep their input order.
            return tasks.sortedBy { it.calculatedPriority.value }
        }
    }
}

fun Sequence<ISyncTask>.filterPriority(before: Priority.Before): Sequence<ISyncTask> =
    filterPriority(Priority.After(before.clazz))

/**
 * A group or wrapper counts as a match when any task inside it matches, so the whole container is
 * ordered around it.
 */
fun Sequence<ISyncTask>.filterPriority(after: Priority.After): Sequence<ISyncTask> {
    // Matches the task itself or any task nested in a group or wrapper
    fun isInstance(task: ISyncTask, c: Class<*>): Boolean {
        val matches = c.isInstance(task)
        val inGroup = task is AsyncGroupTask && task.tasks.any { isInstance(it, c) }
        val inWrapper = task is SyncTaskWrapper && task.useTasks().any { isInstance(it, c) }
        return matches || inGroup || inWrapper
    }
    return filter { isInstance(it, after.clazz) }
}
