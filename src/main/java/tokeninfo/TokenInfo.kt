package tokeninfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.token.TokenManager
import dao.TokenDao
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.device.TokenInfo as TokenCard

/** The tokens page's view model: a card for each token the token manager holds (model, label, memory, licence). */
class TokenInfo(private val tokenManager: TokenManager, private val tokenDao: TokenDao) : ViewModel() {
    private val cards = MutableStateFlow<List<TokenCard>>(emptyList())
    val tokens: StateFlow<List<TokenCard>> = cards

    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch { cards.value = tokenManager.presentTokens.map { TokenCard.of(it, tokenDao) } }
    }
}
