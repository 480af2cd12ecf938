// Another name for the consent SDK's screen inset.
package app.consent

typealias CutoutRect = ScreenInset
