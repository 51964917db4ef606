/*
 * Lets a class inflate its ViewBinding without naming the binding type. inflate passes the
 * implementing class to ViewBindingInflater. That object finds the ViewBinding type argument on
 * the class's generic superclass and calls the binding's static inflate method by reflection. The
 * result is cast unchecked to the caller's binding type.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

interface ViewBindingProvider<VB: ViewBinding> {
    
    companion object {
        const val BEGIN = 0
    }

    fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): VB {
        // this::class.java is the runtime class, so the binding type must be a type argument of
        // its direct superclass, e.g. class Screen : Base<ScreenBinding>().
        return ViewBindingInflater.inflateBinding(
            this::class.java, 
            inflater, 
            container, 
            attachToParent
        )
    }
    
    object ViewBindingInflater {
        fun <T: ViewBinding> inflateBinding(
            clazz: Class<*>,
            inflater: LayoutInflater,
            container: ViewGroup?,
            attachToParent: Boolean
        ): T {
            // the first type argument of the owner's superclass that is a ViewBinding
            val type = clazz.genericSuperclass as ParameterizedType
            // A non-generic superclass fails the ParameterizedType cast above. Having no
            // ViewBinding argument makes this cast fail.
            val typeClass = type.actualTypeArguments.firstOrNull { 
                (it as? Class<*>)?.let{ ViewBinding::class.java.isAssignableFrom(it) } == true 
            } as Class<*>
          // A null receiver is passed because generated binding classes expose
          // inflate(LayoutInflater, ViewGroup, boolean) as a static method.
          return typeClass.getDeclaredMethod("inflate", LayoutInflater::class.java,ViewGroup::class.java, java.lang.Boolean.TYPE).invoke(null, inflater, container, attachToParent) as T
        }
    }
    
}
