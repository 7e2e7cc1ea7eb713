/*
 * Loads an image from a URL with Coil and draws it through Compose's foundation Image. The
 * function builds an ImageLoader with decoders, then an ImageRequest whose caching follows
 * cacheEnabled and whether code runs under test; rememberAsyncImagePainter joins the two into the
 * painter that is drawn. A preview shows a 200dp image centred in a full-size Box.
 */
package zendesk.ui.android.common.image

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.decode.ImageDecoderDecoder
import coil.decode.SvgDecoder
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.request.repeatCount
import coil.size.Size
import unnamed.h20
import unnamed.hr1
import unnamed.ok0
import zendesk.ui.android.compose.utils.EnvironmentUtil

@Composable
fun Image(
    url: String,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ok0.a,
    contentDescription: String? = null,
    cacheEnabled: Boolean = true,
    placeholderDrawable: Int? = null,
    errorDrawable: Int? = null,
) {
    val context = LocalContext.current

    // ImageLoader with animated image and SVG decoders
    val imageLoader = ImageLoader.Builder(context).apply {
        components {
            // ImageDecoderDecoder is added only on API 28 (P) and above, so on older devices the
            // later decoders handle the image.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                add(ImageDecoderDecoder.Factory())
            }
            add(hr1())
            add(SvgDecoder.Factory())
        }

        // Disable caching when running under test
        if (EnvironmentUtil.isUnderTest()) {
            memoryCachePolicy(CachePolicy.DISABLED)
            diskCachePolicy(CachePolicy.DISABLED)
            networkCachePolicy(CachePolicy.DISABLED)
        }
    }.build()

    val imageRequest = ImageRequest.Builder(context).apply {
        data(url)
        crossfade(true)

        if (EnvironmentUtil.isUnderTest()) {
            // Under test the image loads at its original size, not one scaled to the layout.
            size(Size.ORIGINAL)
        }

        if (!cacheEnabled) {
            // With cacheEnabled off, the image skips the disk cache and the animation repeat count
            // is 0, which plays an animated image once.
            repeatCount(0)
            diskCachePolicy(CachePolicy.DISABLED)
        }
        // Placeholder and error drawables are set only when a resource id is given; a null leaves
        // Coil's default.
        placeholderDrawable?.let {
            placeholder(it)
        }
        errorDrawable?.let { error(it) }
        // Keying the memory cache on the URL lets two Image calls with the same URL share one
        // cached entry.
        memoryCacheKey(url)
        // With cacheEnabled false, both the memory and disk caches are off, but the network cache
        // policy is only disabled under test.
        memoryCachePolicy(if (cacheEnabled) CachePolicy.ENABLED else CachePolicy.DISABLED)
    }.build()

    val painter: AsyncImagePainter = rememberAsyncImagePainter(
        model = imageRequest,
        imageLoader = imageLoader
    )

    // Fully qualified because this file's own Image function shadows the foundation name.
    androidx.compose.foundation.Image(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier,
        contentScale = contentScale
    )
}

@Composable
@Preview(
    name = "Small image (phone)",
    showBackground = true,
    device = Devices.PIXEL_5
)
private fun SmallImagePreview() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = h20.u
    ) {
        // The preview loads over the network, so it shows nothing without a connection.
        Image(
            url = "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcRMrSKCU00zc6mm0j-T2Sgm6txurUiT1TMw85N1Rq2DUwc0x4Ln3jMurYwLiOmef1ECGvMw7GhAStqfp55hqI0663wsMHLD6lqR5bFj-w&s=10",
            modifier = Modifier
                .size(200.dp),
            contentDescription = "Small image preview"
        )
    }
}
