// Another name for Play services' repairable error (served).
package playservices

typealias ServicesRepairableException = com.google.android.gms.common.GooglePlayServicesRepairableException
