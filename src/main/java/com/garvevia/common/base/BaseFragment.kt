package com.garvevia.common.base

import androidx.fragment.app.Fragment

/**
 * 控制器Fragment基类
 */
abstract class BaseFragment : Fragment()
