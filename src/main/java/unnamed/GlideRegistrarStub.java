package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.a;

/**
 * Registers nothing; subclasses override registerComponents only when they need to add components.
 */
public abstract class GlideRegistrarStub implements ComponentRegistrar {
   @Override
   public void registerComponents(@NonNull Context context, @NonNull a glide, @NonNull ComponentRegistry registry) {
   }
}
