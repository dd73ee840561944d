package model

/**
 * The token's model as the catalogue tells it from the vendor token-info object and the versions (TokenSuspendLambda
 * kind 4): a named model, a catalogue description, or the default when none fits.
 */
interface TokenDetails
