package aws.sdk.kotlin.services.accessanalyzer.model

/**
 * Retrieves information about a finding recommendation for the specified analyzer.
 */
public class GetFindingRecommendationRequest private constructor(builder: Builder) {

  /**
   * The ARN of the account analyzer used to
   * generate the finding recommendation.
   */
  public val analyzerArn: String? = builder.analyzerArn
  /**
   * The unique ID for the finding recommendation.
   */
  public val id: String? = builder.id
  /**
   * The maximum number of results to return in the response.
   */
  public val maxResults: Int? = builder.maxResults
  /**
   * A token used for pagination of results returned.
   */
  public val nextToken: String? = builder.nextToken

  public companion object {
      public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetFindingRecommendationRequest = Builder().apply(block).build()
  }

  override fun toString(): String = buildString {
    append("GetFindingRecommendationRequest(")
    append("analyzerArn=$analyzerArn,")
    append("id=$id,")
    append("maxResults=$maxResults,")
    append("nextToken=$nextToken")
    append(")")
  }

  /**
   * Example: with only maxResults = 5 set, the steps give 0, 0, 5, then 31 * 5 + 0 = 155.
   */
  override fun hashCode(): Int {
    var result = analyzerArn?.hashCode() ?: 0
    result = 31 * result + (id?.hashCode() ?: 0)
    // An Int hashes as its own value and null as 0, so maxResults null and 0 hash alike though
    // equals tells them apart.
    result = 31 * result + (maxResults ?: 0)
    result = 31 * result + (nextToken?.hashCode() ?: 0)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Requires the exact same class, so subclasses never compare equal.
    if (other == null || this::class != other::class) return false

    other as GetFindingRecommendationRequest

    if (analyzerArn != other.analyzerArn) return false
    if (id != other.id) return false
    if (maxResults != other.maxResults) return false
    if (nextToken != other.nextToken) return false

    return true
  }

  /**
   * Fields not touched in block keep this instance's values, e.g. setting only nextToken keeps
   * analyzerArn, id and maxResults.
   */
  public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetFindingRecommendationRequest =
      Builder(this).apply(block).build()

  @aws.smithy.kotlin.runtime.SdkDsl
  public class Builder {
      /**
       * The ARN of the account analyzer used to
       * generate the finding recommendation.
       */
      public var analyzerArn: String? = null
      /**
       * The unique ID for the finding recommendation.
       */
      public var id: String? = null
      /**
       * The maximum number of results to return in the response.
       */
      public var maxResults: Int? = null
      /**
       * A token used for pagination of results returned.
       */
      public var nextToken: String? = null
      @PublishedApi
      internal constructor()
      @PublishedApi
      internal constructor(x: GetFindingRecommendationRequest) : this() {
          this.analyzerArn = x.analyzerArn
          this.id = x.id
          this.maxResults = x.maxResults
          this.nextToken = x.nextToken
      }
      @PublishedApi
      internal fun build(): GetFindingRecommendationRequest = GetFindingRecommendationRequest(this)
      // All four fields are optional, so build() never throws and nothing needs defaulting.
      internal fun correctErrors(): Builder {
          return this
      }
  }
}
