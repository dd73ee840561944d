package app.token.description

import model.TokenDetails

/** Smart cards of series 3. */
enum class SmartCardModel { ECP3_SC_3100, ECP3_SC_3110 }

/** A token model known from its hardware and firmware: a catalogue entry or a description string id. */
class ModelDescription(val model: Any) : TokenDetails

/** The one series-2 model described by a fixed text. */
object FixedDescription : TokenDetails
