package app.result

/** A result whose value VibrationAction's default kind hands to its callback after the haptic tick. */
class OperationResult(@JvmField val value: Any?)
