// WorkManager's input/output data under the name the code uses.
package work

typealias JobData = androidx.work.Data
