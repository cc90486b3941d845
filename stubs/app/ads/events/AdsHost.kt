// Stand-in for privacy-sandbox ads-adservices-java's measurement futures impl (privacy sandbox not served): holds the measurement manager as signalSource.
package app.ads.events

class AdsHost(val signalSource: MeasurementSource)
