package pl.lanrator.domain.services

class SharedLocksImpl : SharedLocks
