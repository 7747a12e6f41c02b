/*
 * Ordered ladder of scalable text size dimens from 2 to 98 in steps of 4, which callers step
 * through by index.
 */
package com.bravonia.alrbrea.core_ktx.ui.textdesign

import com.intuit.ssp.R

class TextDesignSizes {

    val textSizes = listOf(
R.dimen._2ssp,
R.dimen._6ssp,
R.dimen._10ssp,
R.dimen._14ssp,
R.dimen._18ssp,
R.dimen._22ssp,
R.dimen._26ssp,
R.dimen._30ssp,
R.dimen._34ssp,
R.dimen._38ssp,
R.dimen._42ssp,
R.dimen._46ssp,
R.dimen._50ssp,
R.dimen._54ssp,
R.dimen._58ssp,
R.dimen._62ssp,
R.dimen._66ssp,
R.dimen._70ssp,
R.dimen._74ssp,
R.dimen._78ssp,
R.dimen._82ssp,
R.dimen._86ssp,
R.dimen._90ssp,
R.dimen._94ssp,
R.dimen._98ssp)

    /**
     * The Res functions return the dimen id at the neighbouring index, and the others return that
     * index. Both are clamped at the list ends: from index 24, next stays 24, and from index 0,
     * previous stays 0.
     */
    fun getNextSizeRes(currentSize: Int): Int =  if (currentSize + 1 >= textSizes.size) textSizes.last() else textSizes[currentSize + 1]
    fun getNextSize(currentSize: Int): Int =  if (currentSize + 1 >= textSizes.size) textSizes.size - 1 else currentSize + 1
    fun getPreviousSizeRes(currentSize: Int): Int =  if (currentSize - 1 < 0) textSizes.first() else textSizes[currentSize - 1]
    fun getPreviousSize(currentSize: Int): Int =  if (currentSize - 1 < 0) 0 else currentSize - 1
}
