package app.config

/**
 * AppConfig's folder-course flags as Kotlin properties (the Kotlin screens read them as
 * properties); each is read from the current configuration every time.
 */
object ConfigFlags {
    val isNewUiInFolderCourses: Boolean
        get() = AppConfig.isNewUiInFolderCourses()

    val isInterestedPaymentFlow: Boolean
        get() = AppConfig.isInterestedPaymentFlow()

    val isShowPaymentForm: Boolean
        get() = AppConfig.isShowPaymentForm()
}
