package app.token.model

import model.TokenDetails

/** A token whose model could not be told. */
object DefaultModel : TokenDetails

/** A token that names its model, with the variant (0, 1 or 2) its current and supported interfaces give. */
class NamedInterfaceModel(val name: String, val variant: Int) : TokenDetails

/** A token that names its model, with no known interface variant. */
class NamedModel(val name: String) : TokenDetails
