package app.token.catalog

import model.TokenDetails

/** Flash-drive tokens of series 2. */
enum class FlashDriveModel { ECP2_FLASH_4500, ECP2_FLASH_4900 }

/** A series-3 token with more than one interface. */
object MultiInterfaceModel : TokenDetails

/** USB tokens of series 2; the description string ids follow the ordinals. */
enum class Series2UsbModel { ECP2_USB_2000, ECP2_USB_2100, ECP2_USB_2200, ECP2_USB_3000, ECP2_USB_4000, ECP2_USB_4400 }

/** USB tokens of series 3. */
enum class Series3UsbModel { ECP3_USB_3100, ECP3_USB_3120, ECP3_USB_3200, ECP3_USB_3220, ECP3_USB_3250 }
