/*
 * Maps resource type identifiers written as Service::Type strings to seventeen singletons and
 * wraps any other string in SdkUnknown, so fromValue accepts every input and value returns the
 * exact string it was given. toString gives the Kotlin name instead: AwsS3Bucket.toString() is
 * "AwsS3Bucket", while its value is "AWS::S3::Bucket". Code that sends or stores a resource type
 * should use value, not toString.
 */
package aws.sdk.kotlin.services.accessanalyzer.model

public sealed class ResourceType {
    public abstract val value: kotlin.String

    public object AwsS3Bucket : ResourceType() {
        override val value: kotlin.String = "AWS::S3::Bucket"
        override fun toString(): kotlin.String = "AwsS3Bucket"
    }

    public object AwsIamRole : ResourceType() {
        override val value: kotlin.String = "AWS::IAM::Role"
        override fun toString(): kotlin.String = "AwsIamRole"
    }

    public object AwsSqsQueue : ResourceType() {
        override val value: kotlin.String = "AWS::SQS::Queue"
        override fun toString(): kotlin.String = "AwsSqsQueue"
    }

    public object AwsLambdaFunction : ResourceType() {
        override val value: kotlin.String = "AWS::Lambda::Function"
        override fun toString(): kotlin.String = "AwsLambdaFunction"
    }

    public object AwsLambdaLayerVersion : ResourceType() {
        override val value: kotlin.String = "AWS::Lambda::LayerVersion"
        override fun toString(): kotlin.String = "AwsLambdaLayerVersion"
    }

    public object AwsKmsKey : ResourceType() {
        override val value: kotlin.String = "AWS::KMS::Key"
        override fun toString(): kotlin.String = "AwsKmsKey"
    }

    public object AwsSecretsManagerSecret : ResourceType() {
        override val value: kotlin.String = "AWS::SecretsManager::Secret"
        override fun toString(): kotlin.String = "AwsSecretsManagerSecret"
    }

    public object AwsEfsFileSystem : ResourceType() {
        override val value: kotlin.String = "AWS::EFS::FileSystem"
        override fun toString(): kotlin.String = "AwsEfsFileSystem"
    }

    public object AwsEc2Snapshot : ResourceType() {
        override val value: kotlin.String = "AWS::EC2::Snapshot"
        override fun toString(): kotlin.String = "AwsEc2Snapshot"
    }

    public object AwsEcrRepository : ResourceType() {
        override val value: kotlin.String = "AWS::ECR::Repository"
        override fun toString(): kotlin.String = "AwsEcrRepository"
    }

    /**
     * The Kotlin name is AwsRdsDbSnapshot, but the value keeps DBSnapshot in upper case. Only the
     * exact string AWS::RDS::DBSnapshot maps here, and AWS::RDS::DbSnapshot becomes SdkUnknown.
     */
    public object AwsRdsDbSnapshot : ResourceType() {
        override val value: kotlin.String = "AWS::RDS::DBSnapshot"
        override fun toString(): kotlin.String = "AwsRdsDbSnapshot"
    }

    public object AwsRdsDbClusterSnapshot : ResourceType() {
        override val value: kotlin.String = "AWS::RDS::DBClusterSnapshot"
        override fun toString(): kotlin.String = "AwsRdsDbClusterSnapshot"
    }

    public object AwsSnsTopic : ResourceType() {
        override val value: kotlin.String = "AWS::SNS::Topic"
        override fun toString(): kotlin.String = "AwsSnsTopic"
    }

    /**
     * S3Express is a separate prefix from S3, so AWS::S3Express::DirectoryBucket maps here and not
     * to AwsS3Bucket.
     */
    public object AwsS3ExpressDirectoryBucket : ResourceType() {
        override val value: kotlin.String = "AWS::S3Express::DirectoryBucket"
        override fun toString(): kotlin.String = "AwsS3ExpressDirectoryBucket"
    }

    /**
     * The value spells DynamoDB with an upper-case B, unlike the Kotlin name, and lookups must use
     * that exact spelling.
     */
    public object AwsDynamoDbTable : ResourceType() {
        override val value: kotlin.String = "AWS::DynamoDB::Table"
        override fun toString(): kotlin.String = "AwsDynamoDbTable"
    }

    public object AwsDynamoDbStream : ResourceType() {
        override val value: kotlin.String = "AWS::DynamoDB::Stream"
        override fun toString(): kotlin.String = "AwsDynamoDbStream"
    }

    public object AwsIamUser : ResourceType() {
        override val value: kotlin.String = "AWS::IAM::User"
        override fun toString(): kotlin.String = "AwsIamUser"
    }

    /**
     * As a data class, two unknowns with the same string are equal. It also accepts a known string
     * when constructed directly, and SdkUnknown("AWS::S3::Bucket") is then not equal to
     * AwsS3Bucket, so construct through fromValue to get the singleton.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ResourceType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact, so a trailing space or different case, as in "aws::s3::bucket",
         * yields SdkUnknown carrying the input unchanged.
         */
        public fun fromValue(value: kotlin.String): ResourceType = when (value) {
            "AWS::S3::Bucket" -> AwsS3Bucket
            "AWS::IAM::Role" -> AwsIamRole
            "AWS::SQS::Queue" -> AwsSqsQueue
            "AWS::Lambda::Function" -> AwsLambdaFunction
            "AWS::Lambda::LayerVersion" -> AwsLambdaLayerVersion
            "AWS::KMS::Key" -> AwsKmsKey
            "AWS::SecretsManager::Secret" -> AwsSecretsManagerSecret
            "AWS::EFS::FileSystem" -> AwsEfsFileSystem
            "AWS::EC2::Snapshot" -> AwsEc2Snapshot
            "AWS::ECR::Repository" -> AwsEcrRepository
            "AWS::RDS::DBSnapshot" -> AwsRdsDbSnapshot
            "AWS::RDS::DBClusterSnapshot" -> AwsRdsDbClusterSnapshot
            "AWS::SNS::Topic" -> AwsSnsTopic
            "AWS::S3Express::DirectoryBucket" -> AwsS3ExpressDirectoryBucket
            "AWS::DynamoDB::Table" -> AwsDynamoDbTable
            "AWS::DynamoDB::Stream" -> AwsDynamoDbStream
            "AWS::IAM::User" -> AwsIamUser
            else -> SdkUnknown(value)
        }
    }
}
