package sybevo

import app.feed3.Track
import com.torvevo.show4me.discovery.client.search.all.SybeVoViewModel

/**
 * Returns the repository result unchanged and suspends until that call finishes.
 */
suspend fun SybeVoViewModel.removeFromLibraryJob(track: Track) =
    repository.markAsFavorite(track)
