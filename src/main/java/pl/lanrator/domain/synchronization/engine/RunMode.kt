package pl.lanrator.domain.synchronization.engine

/**
 * How the engine runs tasks: Default or Asynchronous.
 */
internal enum class RunMode {
    Default,
    Asynchronous,
}
