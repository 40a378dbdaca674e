package unnamed;

public final class EmptyResultLambda extends KotlinLambda implements KotlinFunction1 {
    public static final EmptyResultLambda INSTANCE = new EmptyResultLambda();

    @Override
    public Object invoke(Object result) {
        this.onResult((ApiResource) result);
        return KotlinUnit.INSTANCE;
    }

    public EmptyResultLambda() {
        super(1);
    }

    /**
     * Only the non-null check runs; the result is otherwise ignored, so this acts as a no-op
     * callback.
     */
    public final void onResult(ApiResource<Payload> it) {
        KotlinIntrinsics.checkParameterNotNull(it, "it");
    }
}
