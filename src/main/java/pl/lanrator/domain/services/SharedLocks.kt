package pl.lanrator.domain.services

/**
 * Locks shared across the app, registered once in ServicesModule. Nothing takes a lock from it yet.
 */
interface SharedLocks
