/*
 * Abstract Glide library module whose registerComponents override adds nothing to the registry, so
 * subclasses inherit an empty registration unless they override it.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.LibraryGlideModule;

public abstract class GlideRegistrarStub extends LibraryGlideModule {
   @Override
   public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
   }
}
