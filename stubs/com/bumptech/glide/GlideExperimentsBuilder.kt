/*
 * Stand-in for Glide's GlideExperiments.Builder, which is package-private: the map of experiments
 * that a GlideExperiments copies.
 */
package com.bumptech.glide

class GlideExperimentsBuilder {
    @JvmField
    val experiments: MutableMap<Class<*>, Any> = HashMap()
}
