/*
 * Applies one of many single-argument functions, chosen by kind, to the untyped argument. It first
 * casts the argument to the type that function expects, so a wrong argument type fails with a cast
 * exception.
 */
package app.adapters

import com.mobilefuse.sdk.AdController
import com.mobilefuse.sdk.network.model.AdmMediaType
import com.ogury.ad.internal.c_2
import com.ogury.ad.internal.d9_2
import com.ogury.ad.internal.g4
import com.ogury.ad.internal.j2_2
import com.ogury.ad.internal.q5_2
import com.ogury.ad.internal.z7
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.debug.internal.DebugProbesImpl
import kr.pelnolia.moneypig.manager.VerifierManager
import kr.pelnolia.moneypig.ui.fortune.FortuneFragment
import kr.pelnolia.moneypig.ui.setting.test.tune_game.GameView
import kr.pelnolia.moneypig.ui.setting.test.tune_game.Obstacle

class UnaryFunction(val kind: Int) : I9.l_2 {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> g4.a(p1 as d9_2)
        1 -> j2_2.a(p1 as z7)
        2 -> q5_2.a(p1 as c_2)
        3 -> (p1 as P9.j_2).iterator()
        // Kind 4 is the identity, and kind 5 is a null test that returns a Boolean.
        4 -> p1
        5 -> p1 == null
        // The Byte casts accept only a non-null Byte, so an Int such as 0x1F is rejected.
        6 -> VerifierManager.toHexForEncrypt0(p1 as Byte)
        7 -> VerifierManager.toHexForEncrypt1(p1 as Byte)
        8 -> VerifierManager.toHexForEncrypt2(p1 as Byte)
        9 -> VerifierManager.toHexForEncrypt3(p1 as Byte)
        10 -> VerifierManager.toHexForDecrypt4(p1 as Byte)
        11 -> VerifierManager.toHexForDecrypt5(p1 as Byte)
        12 -> AdController.d(p1 as AdmMediaType)
        13 -> AdController.b(p1 as AdmMediaType)
        14 -> CoroutineDispatcher.Key.a(p1 as z9.h)
        15 -> ExecutorCoroutineDispatcher.Key.a(p1 as z9.h)
        16 -> DebugProbesImpl.b(p1 as DebugProbesImpl.CoroutineOwner<*>)
        // Any kind not listed, including negative ones, reaches the last branch, which needs an
        // Obstacle.
        17 -> FortuneFragment.formatHexByte(p1 as Byte)
        else -> GameView.isObstacleOffScreen(p1 as Obstacle)
    }
}
