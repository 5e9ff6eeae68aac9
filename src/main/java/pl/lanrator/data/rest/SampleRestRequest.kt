/*
 * An empty class with no fields or members.
 */
package pl.lanrator.data.rest

class SampleRestRequest
