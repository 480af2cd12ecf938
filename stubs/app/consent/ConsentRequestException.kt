// Another name for the consent SDK's request error.
package app.consent

typealias ConsentRequestException = ConsentError
