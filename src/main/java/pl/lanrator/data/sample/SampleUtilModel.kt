/*
 * Declares an empty class with no members, fields or behavior.
 */
package pl.lanrator.data.sample

class SampleUtilModel
