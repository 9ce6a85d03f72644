package com.garvevia.common.base

/**
 * 列表条目长按回调的持有者；长按由 ItemLongClickListener 处理
 */
interface ItemCallback
