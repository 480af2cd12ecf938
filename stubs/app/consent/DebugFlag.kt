// Another name for the consent SDK's debug parameter.
package app.consent

typealias DebugFlag = DebugParam
