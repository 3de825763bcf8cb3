/* Stand-in for the extension rxhttp-compiler (RxHttp 2.x, not served) generates from @Parser(name = "Response") on com.melnelia.base.net.ResponseParser. */
package rxhttp.wrapper.param

import com.melnelia.base.net.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.coroutines.Await

inline fun <reified T : Any> CallFactory.toResponse(): Await<T> = toParser(object : ResponseParser<T>() {})
