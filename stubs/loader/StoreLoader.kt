/*
 * Stand-in for the Glide ModelLoader that the unidentified factory (MultiplexHandler type 20)
 * builds from its LoaderStore. Which loader it was cannot be told from the shrunk code, so it
 * handles no model and builds no load data.
 */
package loader

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import java.io.InputStream

class StoreLoader(@JvmField val tag: Int, @JvmField val store: LoaderStore) : ModelLoader<GlideUrl, InputStream> {
    override fun buildLoadData(model: GlideUrl, width: Int, height: Int, options: Options): ModelLoader.LoadData<InputStream>? = null

    override fun handles(model: GlideUrl): Boolean = false
}
