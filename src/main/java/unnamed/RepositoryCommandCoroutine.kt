/*
 * Runs restic commands to create or open a repository. runCatching turns any thrown error,
 * including a failed cast, into a failed Result. Both functions resolve the secret, build the
 * command environment with a credentials directory under filesDir, and execute restic. They turn
 * failure output into a hint through ErrorHints, and they store the secret only after a successful
 * run.
 */
package unnamed

import io.github.zenladex.ZenlaDexApp

suspend fun createRepository(
    password: Destination,
    path: String,
    init: ResticViewModel,
    env: Map<String, String>,
): Result<String> = runCatching {
    val context = init.context
    val blockId = ResticEnv.resolveSecret(password, path, (context as ZenlaDexApp).secrets)
    // The length check runs before any command, so a password shorter than 8 characters never
    // reaches restic and ends up as a failed Result carrying this message.
    if (blockId.length < 8) {
        error(
            "Choose a password of at least 8 characters. It is the only thing standing " +
                "between your backups and whoever gets hold of them.",
        )
    }

    val secrets = context.secrets
    // The secret is resolved a second time here instead of reusing blockId.
    val cfg = ResticEnv.buildEnvironment(
        password,
        ResticEnv.resolveSecret(password, path, secrets),
        secrets,
        context.filesDir.resolve("credentials"),
        env,
    )
    val result = context.restic.execute(
        cfg,
        ResticCommand(listOf("init", "--json"), true),
    )
    if (!result.isSuccess()) {
        error(
            ErrorHints.translate(password, result.errorText()).toString(),
        )
    }
    // Storing the secret only after init succeeds means a failed attempt leaves nothing saved.
    ResticEnv.storeSecret(password, cfg.password, secrets)

    "Repository created."
}

suspend fun openRepository(
    password: Destination,
    path: String,
    init: ResticViewModel,
    env: Map<String, String>,
): Result<String> = runCatching {
    val context = init.context
    val secrets = (context as ZenlaDexApp).secrets
    val cfg = ResticEnv.buildEnvironment(
        password,
        ResticEnv.resolveSecret(password, path, secrets),
        secrets,
        context.filesDir.resolve("credentials"),
        env,
    )
    val result = context.restic.execute(
        cfg,
        ResticCommand(listOf("cat", "config"), true),
    )
    if (!result.isSuccess()) {
        // Exit code 10 gets a specific message pointing to repository creation; any other failure
        // is translated from restic's error text.
        if (result.exitCode == 10) {
            error(
                "No repository at that location yet. Use \"Create repository\" instead.",
            )
        }

        error(
            ErrorHints.translate(password, result.errorText()).toString(),
        )
    }
    // As with creation, the secret is saved only once cat config has succeeded.
    ResticEnv.storeSecret(password, cfg.password, secrets)

    "Repository opened."
}
