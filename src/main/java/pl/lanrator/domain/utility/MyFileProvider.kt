/*
 * A FileProvider configured by the provider_path XML resource.
 */
package pl.lanrator.domain.utility

import androidx.core.content.FileProvider
import pl.lanrator.R

class MyFileProvider : FileProvider(R.xml.provider_path)
