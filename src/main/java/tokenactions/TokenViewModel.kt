package tokenactions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.device.TokenInfo
import app.token.TokenManager
import dao.TokenDao
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The token-actions sheet's view model for the token with this decimal serial: its card while the token is present. */
class TokenViewModel(val serial: String, tokenManager: TokenManager, tokenDao: TokenDao) : ViewModel() {
    private val card = MutableStateFlow<TokenInfo?>(null)
    val token: StateFlow<TokenInfo?> = card

    init {
        viewModelScope.launch {
            card.value = tokenManager.presentTokens.map { TokenInfo.of(it, tokenDao) }.firstOrNull { it.serial == serial }
        }
    }
}
