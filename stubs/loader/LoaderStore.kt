/*
 * Stand-in for a Glide model-loader helper that R8 merged into one class (MultiplexHandler type 20
 * holds it); which Glide class it was cannot be told from the shrunk code. The tag is R8's.
 */
package loader

class LoaderStore(@JvmField val tag: Int)
