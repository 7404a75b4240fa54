/*
 * How a video component's player looks; the covi player keeps its own look and takes none.
 */
package com.zenvitec.buzzad.benefit.presentation.video

class VideoUIConfig
