/*
 * A Robolectric test that uses the app's own Koin container to check the tokens page and the
 * token-actions view model. It initializes the Pkcs11Module, registers its single token with
 * TokenManager and stores a Token row in TokenDao. It then waits for TokenInfo to publish one card
 * that joins the row's fields with the token's memory figures. TokenViewModel must give that same
 * card for serial "43981" and null for an unknown serial.
 */
package tokeninfo

import android.os.Looper
import app.di.GlobalHolder
import app.token.TokenManager
import dao.TokenDao
import entity.Token
import kotlinx.coroutines.runBlocking
import model.TokenFeature
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.ralvitor.pkcs11wrapper.main.Pkcs11Module
import ru.ralvitor.pkcs11wrapper.ralvitor.main.RtPkcs11Token
import tokenactions.TokenViewModel

/** The tokens page and the token-actions sheet as the app's Koin builds them, with the stand-in token present. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["ru.ralvitor.rtpcscbridge", "app.di"])
class TokensPageTest {
    /**
     * The container is taken when the test instance is built. stopKoin closes it and clears
     * GlobalHolder.koin, so no closed container is left in the holder.
     */
    private val koin = GlobalHolder.koin!!.real

    @After
    fun stopKoin() {
        koin.close()
        GlobalHolder.koin = null
    }

    /**
     * Polls up to 200 times, idling the main looper before each read, and returns the first
     * non-null value. Otherwise it throws AssertionError.
     */
    private fun <T : Any> await(read: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no value")
    }

    @Test
    fun listsThePresentTokenAndOpensItsActions() = runBlocking {
        val token = koin.get<Pkcs11Module>().apply { initializeModule(null) }.getSlotList(true).single().token
        // The cast throws unless the module's token is an RtPkcs11Token.
        koin.get<TokenManager>().addToken(token as RtPkcs11Token)
        koin.get<TokenDao>().insert(Token("43981", "Software token", "Passkeys", 0, 0, true, TokenFeature.DEFAULT))

        val card = await { koin.get<TokenInfo>().tokens.value.singleOrNull() }
        assertEquals(listOf("43981", "Software token", "Passkeys", true), listOf(card.serial, card.model, card.label, card.licenseActivated))
        // The memory figures come from the live token's info, not from the stored row.
        assertEquals(token.tokenInfo.totalPublicMemory, card.totalMemory)
        assertEquals(token.tokenInfo.freePublicMemory, card.freeMemory)

        assertEquals(card, await { koin.get<TokenViewModel> { parametersOf("43981") }.token.value })
        val unknown = koin.get<TokenViewModel> { parametersOf("1") }
        // One idle lets the view model's main-thread work run before its value is read as null.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(unknown.token.value)
    }
}
