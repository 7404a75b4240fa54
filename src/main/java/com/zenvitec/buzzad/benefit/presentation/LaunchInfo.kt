/*
 * What a launcher lands on: the ad's landing page.
 */
package com.zenvitec.buzzad.benefit.presentation

import android.net.Uri

data class LaunchInfo(val uri: Uri)
