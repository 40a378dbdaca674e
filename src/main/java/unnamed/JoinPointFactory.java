/*
 * Wraps one aspectjrt Factory, made for a source file name and its lexical class, behind many
 * alias methods. Each alias funnels into one of three paths: makeMethodSignature for signatures
 * built from strings, makeStaticPart(kind, signature, line) for static parts, and the static
 * makeJoinPoint(staticPart, this, target, args) for runtime join points. A caller builds the
 * signature first, then the static part from it, then one join point per call. Only that last step
 * works without the Factory, and those methods are static.
 */
package unnamed;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.lang.reflect.SourceLocation;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

import java.lang.reflect.Method;

/**
 * Builds the static parts and join points of the pre-woven click listeners on aspectjrt's
 * Factory. The join points it hands out are ValueHolders, and their method signatures are
 * MethodProviders, the types the listeners cast them to before the SingleClickAspect check.
 */
public class JoinPointFactory {

    /**
     * The single Factory behind every signature and static part this object builds, bound to the
     * file name and class given to the constructor.
     */
    public final Factory factory;

    /**
     * Both values go unchanged to aspectjrt, which uses them with each line number to form the
     * source location of a static part.
     */
    public JoinPointFactory(String fileName, Class<?> lexicalClass) {
        factory = new Factory(fileName, lexicalClass);
    }

    /**
     * Every string form of a method signature ends here. Modifiers, name, declaring type,
     * parameter types and names, exceptions and return type pass in that order to
     * Factory.makeMethodSig, which parses them.
     */
    public MethodSignature makeMethodSignature(String modifiers, String name, String declaringType,
            String paramTypes, String paramNames, String exceptionTypes, String returnType) {
        return factory.makeMethodSig(modifiers, name, declaringType, paramTypes, paramNames, exceptionTypes, returnType);
    }

    /**
     * An alias of makeMethodSignature. It and the other seven-string methods down to the first
     * makeStaticPart all return the same signature for the same strings.
     */
    public MethodSignature makeMethodSig(String modifiers, String name, String declaringType,
            String paramTypes, String paramNames, String exceptionTypes, String returnType) {
        return makeMethodSignature(modifiers, name, declaringType, paramTypes, paramNames, exceptionTypes, returnType);
    }

    public MethodSignature createMethodSignature(String modifiers, String name, String declaringType,
            String paramTypes, String paramNames, String exceptionTypes, String returnType) {
        return makeMethodSignature(modifiers, name, declaringType, paramTypes, paramNames, exceptionTypes, returnType);
    }

    public MethodSignature makeSignature(String modifiers, String name, String declaringType,
            String paramTypes, String paramNames, String exceptionTypes, String returnType) {
        return makeMethodSignature(modifiers, name, declaringType, paramTypes, paramNames, exceptionTypes, returnType);
    }

    public MethodSignature makeMethodStaticPart(String modifiers, String name, String declaringType,
            String paramTypes, String paramNames, String exceptionTypes, String returnType) {
        return makeMethodSignature(modifiers, name, declaringType, paramTypes, paramNames, exceptionTypes, returnType);
    }

    /**
     * This overload differs from the next one by arity: seven strings build a signature, while
     * kind, signature and line build a static part.
     */
    public MethodSignature makeStaticPart(String modifiers, String name, String declaringType,
            String paramTypes, String paramNames, String exceptionTypes, String returnType) {
        return makeMethodSignature(modifiers, name, declaringType, paramTypes, paramNames, exceptionTypes, returnType);
    }

    /**
     * The one path to Factory.makeSJP. A new static part is made on every call, even for the same
     * arguments.
     */
    public JoinPoint.StaticPart makeStaticPart(String kind, Signature signature, int line) {
        return factory.makeSJP(kind, signature, line);
    }

    /**
     * An alias of makeStaticPart, as is each three-argument instance method below, down to makeJP.
     */
    public JoinPoint.StaticPart makeSJP(String kind, Signature signature, int line) {
        return makeStaticPart(kind, signature, line);
    }

    public JoinPoint.StaticPart createStaticPart(String kind, Signature signature, int line) {
        return makeStaticPart(kind, signature, line);
    }

    public JoinPoint.StaticPart makeJoinPointStaticPart(String kind, Signature signature, int line) {
        return makeStaticPart(kind, signature, line);
    }

    public JoinPoint.StaticPart makeStaticInfo(String kind, Signature signature, int line) {
        return makeStaticPart(kind, signature, line);
    }

    public JoinPoint.StaticPart createStaticInfo(String kind, Signature signature, int line) {
        return makeStaticPart(kind, signature, line);
    }

    public JoinPoint.StaticPart makeExecution(String kind, Signature signature, int line) {
        return makeStaticPart(kind, signature, line);
    }

    public JoinPoint.StaticPart makeExecutionPoint(String kind, Signature signature, int line) {
        return makeStaticPart(kind, signature, line);
    }

    public JoinPoint.StaticPart makeExecutionJoinPoint(String kind, Signature signature, int line) {
        return makeStaticPart(kind, signature, line);
    }

    public JoinPoint.StaticPart makeMethodExecution(String kind, Signature signature, int line) {
        return makeStaticPart(kind, signature, line);
    }

    /**
     * The instance makeJoinPoint and makeJP take three arguments and build static parts; their
     * static namesakes further down take four and build join points.
     */
    public JoinPoint.StaticPart makeJoinPoint(String kind, Signature signature, int line) {
        return makeStaticPart(kind, signature, line);
    }

    public JoinPoint.StaticPart makeJP(String kind, Signature signature, int line) {
        return makeStaticPart(kind, signature, line);
    }

    /**
     * All join points come from here. The cast to ProceedingJoinPoint holds because aspectjrt's
     * join point class implements it, and the result is wrapped as a ClickJoinPoint.
     */
    public static JoinPoint makeJoinPoint(JoinPoint.StaticPart staticPart, Object thisObject, Object target, Object[] args) {
        return new ClickJoinPoint((ProceedingJoinPoint) Factory.makeJP(staticPart, thisObject, target, args));
    }

    /**
     * A single argument becomes a one-element array, so a null argument gives {null} rather than
     * an empty list, and an array typed as Object becomes one argument rather than the list.
     */
    public static JoinPoint makeJoinPoint(JoinPoint.StaticPart staticPart, Object thisObject, Object target, Object arg) {
        return makeJoinPoint(staticPart, thisObject, target, new Object[]{arg});
    }

    public static JoinPoint makeJP(JoinPoint.StaticPart staticPart, Object thisObject, Object target, Object arg) {
        return makeJoinPoint(staticPart, thisObject, target, new Object[]{arg});
    }

    /**
     * This method, the createJoinPoint overloads and both WithArgs methods only forward to the
     * makeJoinPoint overloads above, matched by the same Object or Object[] shape.
     */
    public static JoinPoint makeJP(JoinPoint.StaticPart staticPart, Object thisObject, Object target, Object[] args) {
        return makeJoinPoint(staticPart, thisObject, target, args);
    }

    public static JoinPoint createJoinPoint(JoinPoint.StaticPart staticPart, Object thisObject, Object target, Object arg) {
        return makeJoinPoint(staticPart, thisObject, target, new Object[]{arg});
    }

    public static JoinPoint createJoinPoint(JoinPoint.StaticPart staticPart, Object thisObject, Object target, Object[] args) {
        return makeJoinPoint(staticPart, thisObject, target, args);
    }

    public static JoinPoint makeJoinPointWithArgs(JoinPoint.StaticPart staticPart, Object thisObject, Object target, Object[] args) {
        return makeJoinPoint(staticPart, thisObject, target, args);
    }

    public static JoinPoint createJoinPointWithArgs(JoinPoint.StaticPart staticPart, Object thisObject, Object target, Object[] args) {
        return makeJoinPoint(staticPart, thisObject, target, args);
    }

    /**
     * aspectjrt's join point seen as a ValueHolder. A method signature is handed out as a
     * MethodProvider.
     */
    static final class ClickJoinPoint implements ValueHolder {
        /**
         * The aspectjrt join point that every method of this wrapper delegates to.
         */
        final ProceedingJoinPoint joinPoint;

        ClickJoinPoint(ProceedingJoinPoint joinPoint) {
            this.joinPoint = joinPoint;
        }

        @Override
        public Signature getSignature() {
            Signature signature = joinPoint.getSignature();
            // A method signature is wrapped in a new ClickMethodSignature on each call, so two
            // calls give equal-content but distinct objects; any other signature kind is returned
            // unchanged.
            return signature instanceof MethodSignature ? new ClickMethodSignature((MethodSignature) signature) : signature;
        }

        @Override
        public Object[] getArgs() {
            return joinPoint.getArgs();
        }

        @Override
        public Object getThis() {
            return joinPoint.getThis();
        }

        @Override
        public Object getTarget() {
            return joinPoint.getTarget();
        }

        @Override
        public SourceLocation getSourceLocation() {
            return joinPoint.getSourceLocation();
        }

        @Override
        public String getKind() {
            return joinPoint.getKind();
        }

        @Override
        public JoinPoint.StaticPart getStaticPart() {
            return joinPoint.getStaticPart();
        }

        @Override
        public void set$AroundClosure(AroundClosure arc) {
            // Passes the closure through, so around advice can install it on the underlying join
            // point before proceed runs.
            joinPoint.set$AroundClosure(arc);
        }

        @Override
        public Object proceed() throws Throwable {
            return joinPoint.proceed();
        }

        @Override
        public Object proceed(Object[] args) throws Throwable {
            // Proceeds on the underlying join point with the replaced arguments.
            return joinPoint.proceed(args);
        }

        @Override
        public String toShortString() {
            return joinPoint.toShortString();
        }

        @Override
        public String toLongString() {
            return joinPoint.toLongString();
        }

        @Override
        public String toString() {
            return joinPoint.toString();
        }
    }

    static final class ClickMethodSignature implements MethodProvider {
        /**
         * The aspectjrt signature that every accessor below reads from; the wrapper adds no state
         * of its own.
         */
        final MethodSignature signature;

        ClickMethodSignature(MethodSignature signature) {
            this.signature = signature;
        }

        @Override
        public Method getMethod() {
            return signature.getMethod();
        }

        @Override
        public Class getReturnType() {
            return signature.getReturnType();
        }

        @Override
        public Class[] getParameterTypes() {
            return signature.getParameterTypes();
        }

        @Override
        public String[] getParameterNames() {
            return signature.getParameterNames();
        }

        @Override
        public Class[] getExceptionTypes() {
            return signature.getExceptionTypes();
        }

        @Override
        public String getName() {
            return signature.getName();
        }

        @Override
        public int getModifiers() {
            return signature.getModifiers();
        }

        @Override
        public Class getDeclaringType() {
            return signature.getDeclaringType();
        }

        @Override
        public String getDeclaringTypeName() {
            return signature.getDeclaringTypeName();
        }

        @Override
        public String toShortString() {
            return signature.toShortString();
        }

        @Override
        public String toLongString() {
            return signature.toLongString();
        }

        @Override
        public String toString() {
            return signature.toString();
        }
    }
}
