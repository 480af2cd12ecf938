// Another name for Play services' not-available error (served).
package playservices

typealias ServicesNotAvailableException = com.google.android.gms.common.GooglePlayServicesNotAvailableException
