/*
 * NewsSyncTask throws this field-less exception when the user service returns no session.
 */
package pl.lanrator.domain.synchronization.tasks

class NoContractorsException : Exception()
